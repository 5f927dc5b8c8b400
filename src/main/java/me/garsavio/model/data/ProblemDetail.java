/*
 * Holds one problem as read from the server's JSON: its id and status, the answering doctor,
 * clinic, post groups, summary, re-ask counts and closing details. The doctor's fields are also
 * offered flat, through getters that return null when no doctor object was set, so screens need no
 * null check of their own. The post group list starts empty and the clinic id starts at -1, so an
 * instance whose JSON lacks those keys still gives a list and a marker id.
 */
package me.garsavio.model.data;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;
import me.garsavio.model.data.doctor.DoctorInfo;

/**
 * One problem as its detail screen shows it: its status (0 new, 1 answered, 5 and 7 closed), its
 * doctor, its post groups oldest first, and how it closes.
 */
public class ProblemDetail extends JsonModel {
    @JsonField(key = "problem_id")
    private String mProblemId;
    @JsonField(key = "status")
    private int mProblemStatus;
    @JsonField(key = "is_mine")
    private boolean mIsMine;
    @JsonField(key = "doctor")
    private DoctorInfo mDoctor;
    /**
     * Starts at -1, so a problem whose JSON never fills this key reads as having no clinic rather
     * than clinic 0.
     */
    @JsonField(key = "clinic_id")
    private int mClinicId = -1;
    @JsonField(key = "clinic_name")
    private String mClinicName;
    @JsonField(key = "exceed_limit_str")
    private String mExceedLimitStr;
    @JsonField(key = "is_online_referral")
    private boolean mOnlineReferral;
    /**
     * Starts as an empty list rather than null.
     */
    @JsonField(key = "post_groups")
    private ArrayList<PostGroup> mPostGroups = new ArrayList<PostGroup>();
    @JsonField(key = "summary")
    private ProblemSummary mSummary;
    @JsonField(key = "reask_times")
    private int mReaskTimes;
    @JsonField(key = "reask_limit")
    private int mReaskLimit;
    @JsonField(key = "interactive_string")
    private String mInteractiveString;
    @JsonField(key = "need_assess")
    private boolean mNeedAssess;
    @JsonField(key = "is_refund")
    private boolean mRefund;
    @JsonField(key = "close_info")
    private String mCloseInfo;
    @JsonField(key = "close_type")
    private int mCloseType;
    @JsonField(key = "has_answer")
    private boolean mHasAnswer;
    @JsonField(key = "to_doc")
    private boolean mToDoc;
    /**
     * The raw number from "created_time"; unlike PostGroup, it is not wrapped in a Date here.
     */
    @JsonField(key = "created_time")
    private long mCreateTimeStamp;

    public String getProblemId() {
        return mProblemId;
    }

    public int getProblemStatus() {
        return mProblemStatus;
    }

    public boolean isMine() {
        return mIsMine;
    }

    public DoctorInfo getDoctor() {
        return mDoctor;
    }

    /**
     * Each doctor getter reads the matching public DoctorInfo field directly and yields null while
     * mDoctor is null.
     */
    public String getDoctorId() {
        return mDoctor == null ? null : mDoctor.mDoctorId;
    }

    public String getDoctorName() {
        return mDoctor == null ? null : mDoctor.mDoctorName;
    }

    public String getDoctorImageUrl() {
        return mDoctor == null ? null : mDoctor.mAvatar;
    }

    public String getDoctorTitle() {
        return mDoctor == null ? null : mDoctor.mTitle;
    }

    public int getClinicId() {
        return mClinicId;
    }

    public String getClinicName() {
        return mClinicName;
    }

    public String getExceedLimitStr() {
        return mExceedLimitStr;
    }

    public boolean isOnlineReferral() {
        return mOnlineReferral;
    }

    /**
     * Returns the groups, not single posts, as the live list, oldest group first.
     */
    public List<PostGroup> getPostList() {
        return mPostGroups;
    }

    public ProblemSummary getSummary() {
        return mSummary;
    }

    /**
     * The re-ask count and its limit are kept apart; any comparison of the two is left to callers.
     */
    public int getReaskTimes() {
        return mReaskTimes;
    }

    public int getReaskLimit() {
        return mReaskLimit;
    }

    public String getInteractiveString() {
        return mInteractiveString;
    }

    public boolean isNeedAssess() {
        return mNeedAssess;
    }

    public boolean isRefund() {
        return mRefund;
    }

    public String getCloseInfo() {
        return mCloseInfo;
    }

    public int getCloseType() {
        return mCloseType;
    }

    public boolean isHasAnswer() {
        return mHasAnswer;
    }

    public boolean isToDoc() {
        return mToDoc;
    }

    public long getCreateTimeStamp() {
        return mCreateTimeStamp;
    }
}
