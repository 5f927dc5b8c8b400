package me.garsavio.family_doctor.servicehistory.problem;

import java.util.ArrayList;

import me.garsavio.json.JsonModel;
import me.garsavio.json.annotation.JsonField;

/**
 * One page of the user's referral problems.
 */
public final class ReferralProblemListResponse extends JsonModel {
    @JsonField(key = "problem_list")
    public ArrayList<ReferralProblem> mProblems;
}
