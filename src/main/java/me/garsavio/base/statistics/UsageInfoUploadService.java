/*
 * Buffers usage events in memory and uploads them in batches, with runs scheduled through a
 * repeating alarm sent to AlarmReceiver. recordUsageInfo appends to a recording queue; each start
 * runs doMyJob, which moves recorded events into the uploading queue and, when that queue is not
 * empty, sends it as one ClickCountRequest. UsageUploadCallback then clears the queue on success
 * or keeps it on failure, asks putAlarm for the next run and stops the service; with nothing to
 * send, doMyJob does the same with the normal interval. Both queues are static, shared by every
 * instance and by the callback.
 */
package me.garsavio.base.statistics;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedList;
import java.util.Random;
import java.util.concurrent.ConcurrentLinkedQueue;

import me.garsavio.G7Annotation.Service.ServiceRegister;
import me.garsavio.base.receiver.AlarmReceiver;
import me.garsavio.base.service.GarsavioPollingService;
import me.garsavio.model.network.ApiOperationSender;

import org.json.JSONObject;

@ServiceRegister(id="usage_upload")
public class UsageInfoUploadService 
extends GarsavioPollingService
{
    public static final String CHECKUP_SEARCH = "checkup_search";
    public static final String DIAGNOSE_CLINIC_PROBLEM = "clinicproblem";
    public static final String DIAGNOSE_COMMON_DISEASE = "commondisease";
    public static final String DIAGNOSE_COMMON_DRUG = "commondrug";
    public static final String DIAGNOSE_FROM = "diagnose";
    public static final String DIAGNOSE_LAB = "inspectionlist";
    public static final String DIAGNOSE_NEARBY = "nearby";
    public static final String DIAGNOSE_PRE_CHECK = "preselfcheck";
    public static final String DIAGNOSE_SEARCH = "search";
    public static final String DISEASE_SEARCH = "disease_search";
    public static final String DRUG_SEARCH = "drug_search";
    public static final String HOME_ALL_CLEAR = "message_center_all_clear";
    public static final String HOME_ALL_READ = "message_center_all_read";
    public static final String HOME_FROM = "home_page";
    public static final String HOME_MY_DOC = "my_doctor";
    public static final String HOME_PROBLEM_HIS = "problem_history";
    public static final String KEYWORD_CLICK = "click";
    /**
     * Seconds between runs when the previous run ended normally; passed to putAlarm.
     */
    public static final int NORMAL_INTERVAL = 30;
    public static final String NORMAL_SEARCH = "normal_search";
    public static final String PROBLEM_DETAIL = "problem_detail";
    public static final String PROBLEM_SEARCH = "problem_search";
    public static final String RELATED_CONTENT = "related_content_search";
    /**
     * Seconds; the same delay UsageUploadCallback requests, as a literal, after a failed upload.
     */
    public static final int RETRY_INTERVAL = 5;
    public static final String SELF_BANNER = "self_banner";
    public static final String SELF_DISEASE = "self_disease_search";
    public static final String SELF_DRUG = "self_drug_search";
    public static final String MESSAGE_CENTER = "message_center";
    /**
     * Events recorded since the last run; commitUsageInfoCounts drains it into
     * gUploadingUsageInfos.
     */
    private static ConcurrentLinkedQueue<UsageInfo> gRecordingUsageInfos = new ConcurrentLinkedQueue<UsageInfo>();
    /**
     * Package-private so UsageUploadCallback can clear it; events stay here until an upload
     * succeeds, so a failed batch is sent again on the next run together with later events.
     */
    static ConcurrentLinkedQueue<UsageInfo> gUploadingUsageInfos = new ConcurrentLinkedQueue<UsageInfo>();

    private static String getFromParamByActivity(Activity activity) {
        activity.getIntent().getStringExtra("an_from");
        return "";
    }

    private static String getSignatureString(String from, String to, String keyword) {
        StringBuilder signatureBuilder = new StringBuilder();
        signatureBuilder.append(from).append("&");
        signatureBuilder.append(to).append("&");
        signatureBuilder.append(keyword);
        return signatureBuilder.toString();
    }

    public static synchronized void recordUsageInfo(Activity activity, String to, String keyword) {
        recordUsageInfo(getFromParamByActivity(activity), to, keyword);
    }

    /**
     * Stamps the event with the current wall-clock time. The class lock keeps this add from
     * landing between the copy and the clear in commitUsageInfoCounts, where it would be lost.
     */
    public static synchronized void recordUsageInfo(String from, String to, String keyword) {
        long time = System.currentTimeMillis();
        UsageInfo usageInfo=new UsageInfo(from,to,keyword,time);

        gRecordingUsageInfos.add(usageInfo);
    }

    protected void doMyJob(Intent intent) {
        // Moves everything recorded so far into the upload queue before the size check, so new
        // events count toward this run.
        commitUsageInfoCounts();

        if (gUploadingUsageInfos.size() > 0) {
            ApiOperationSender apiOperationSender = new ApiOperationSender(this);
            ClickCountRequest clickCountRequest;
            LinkedList<JSONObject> jsonObjectLinkedList = new LinkedList<JSONObject>();

            for (UsageInfo usageInfo : gUploadingUsageInfos) {
                jsonObjectLinkedList.add(usageInfo.toJSONObject());

                StringBuilder logBuilder = new StringBuilder();
                logBuilder.append("from:").append(usageInfo.getFrom()).append(", to:");
                logBuilder.append(usageInfo.getTo()).append(", keyword:").append(usageInfo.getKeyword());
                logBuilder.append(", time:").append(usageInfo.getTime());
            }

            // The callback holds this service so it can reschedule and stop it once the request
            // finishes.
            clickCountRequest = new ClickCountRequest(jsonObjectLinkedList, new UsageUploadCallback(this));

            apiOperationSender.sendOperation(clickCountRequest);
        } else {
            // Nothing pending: schedule the normal interval and end this run.
            putAlarm(NORMAL_INTERVAL);

            stopSelf();
        }
    }

    protected Class<?> getAlarmReceiverClass() {
        return AlarmReceiver.class;
    }

    protected int getRequestCode() {
        return 545585;
    }

    /**
     * Each start runs one upload pass; START_STICKY asks the system to recreate the service if it
     * is killed.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        this.doMyJob(intent);
        return START_STICKY;
    }

    /**
     * Registers a repeating alarm only when alarmExists() returns false, so a call made while it
     * returns true leaves the existing schedule and its interval as they are.
     */
    protected void putAlarm(long intervalSeconds) {
        StringBuilder startLogBuilder = new StringBuilder();

        startLogBuilder.append(getClass().getSimpleName());
        startLogBuilder.append(" put alarm after ").append(intervalSeconds);

        if (!alarmExists()) {
            // The broadcast goes to AlarmReceiver and names this service's class in extra n.
            Intent alarmIntent = new Intent(this, getAlarmReceiverClass());
            alarmIntent.putExtra("n", getClass().getName());
            // FLAG_UPDATE_CURRENT lets a matching PendingIntent take the new extras;
            // FLAG_IMMUTABLE keeps the receiving side from changing the intent.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, getRequestCode(), alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // Type 0 is RTC_WAKEUP, wall-clock time that wakes the device. With intervalSeconds 30
            // the first trigger is at now + 30000 ms plus 0 to 4999 ms, then every 30000 ms.
            long now = System.currentTimeMillis();

            // first trigger gets up to 5 seconds of random delay
            alarmManager.setRepeating(0, new Random(now).nextInt(5000) + (intervalSeconds * 1000L + now), intervalSeconds * 1000L, pendingIntent);
        }

        StringBuilder endLogBuilder = new StringBuilder();

        endLogBuilder.append(getClass().getSimpleName());
        endLogBuilder.append(" put alarm after ").append(intervalSeconds).append(" ok");
    }

    /**
     * Copy and clear run under the same class lock as recordUsageInfo and the callback's clear, so
     * the three never interleave.
     */
    private static synchronized void commitUsageInfoCounts() {
        for (UsageInfo usageInfo : gRecordingUsageInfos) {
            gUploadingUsageInfos.add(usageInfo);
        }

        gRecordingUsageInfos.clear();
    }
}
