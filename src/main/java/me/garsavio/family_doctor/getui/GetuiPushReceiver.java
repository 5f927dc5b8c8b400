/*
 * Receives push broadcasts whose extras carry an integer "action". A 10001 broadcast parses the
 * byte payload into a PushMessage and reports its task id to a statistics endpoint. A type-141
 * message is then rebroadcast to a permission-guarded ordered receiver. For a logged-in user, any
 * other type posts a notification whose tap target depends on the type. A 10002 broadcast carries
 * a client id, which is uploaded unless it equals the id saved after the last accepted upload.
 */
package me.garsavio.family_doctor.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.base.activity.CommonWebViewActivity40;
import me.garsavio.family_doctor.R;
import me.garsavio.family_doctor.askdoctor.MineProblemDetailActivity361;
import me.garsavio.family_doctor.healtharchive.HealthArchiveActivity;
import me.garsavio.family_doctor.referral.OnlineReferralDetailActivity;
import me.garsavio.family_doctor.servicehistory.appointment.AppointDetailActivity;
import me.garsavio.http.HttpMethod;
import me.garsavio.model.account.UserAccount;
import me.garsavio.model.network.ApiOperationSender;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.common.utils.DeviceInfo;

import org.json.JSONArray;

public class GetuiPushReceiver extends BroadcastReceiver
{
    /**
     * Type codes matched against PushMessage.type. Although they are instance fields, each is a
     * final int with a constant initialiser, so it can still serve as a switch case label.
     */
    public final int PUSH_TYPE_APPOINT_SUCCESS = 123;
    public final int PUSH_TYPE_DISEASE_HISTORY = 125;
    public final int PUSH_TYPE_DISEASE_PROCESS = 126;
    public final int PUSH_TYPE_FOLLOW_CONSULT_REPLY = 124;
    public final int PUSH_TYPE_ONLINE_REFERRAL = 110;
    public final int PUSH_TYPE_PRIMARY_DOC_REPLY = 141;
    public final int PUSH_TYPE_TRANSFER_APPOINT = 122;
    /**
     * Key for the last accepted client id; the preference methods below use the same literal
     * directly rather than this constant.
     */
    private static final String PREFERENCE_UPDATE_KEY = "clientid_update_key";
    /**
     * Values for the "active" upload parameter; onReceive always sends PUSH_STATUS_ON.
     */
    public static final int PUSH_STATUS_OFF = 0;
    public static final int PUSH_STATUS_ON = 1;
    /**
     * The message being handled. onReceive sets it and buildNotificationIntent reads it, so
     * parsing must come first.
     */
    private PushMessage item;
    /**
     * Static, so the count carries over between receiver instances in the same process; see
     * getNotificationId.
     */
    private static int mNotificationCount = 0;
    private static final int NOTIFICATION_REQUEST_CODE = 1001;

    /**
     * Endpoint path for the client-id upload.
     */
    private static String buildUrl()
    {
        return "/pub/set_push_info/";
    }

    /**
     * Builds the path passed under "z5" for appointment screens; for example, id "88" gives
     * "/n_pcp/appoint_detail/?appointment_id=88", and a null id is formatted as "null".
     */
    private String buildAppointDetailHost(Context paramContext, String paramString)
    {
        return String.format("/n_pcp/appoint_detail/?appointment_id=%s", paramString);
    }

    /**
     * Builds the emr_id path; for example, id "7" gives "/n_pcp/disease_process/?emr_id=7".
     */
    private String buildProcessHost(Context paramContext, String paramString)
    {
        return String.format("/n_pcp/disease_process/?emr_id=%s", paramString);
    }

    /**
     * Maps the message type to the screen its notification opens. Unknown types return null, and
     * then no notification is posted. Extras do not tell PendingIntents apart, so each
     * notification's intent takes that notification's id as its request code.
     */
    private PendingIntent buildNotificationIntent(Context paramContext, int requestCode)
    {
        PendingIntent localIntent = null;
        // Although default is listed first, the later labels still match.
        // PUSH_TYPE_DISEASE_HISTORY has no statement, so it leaves the switch and reaches the
        // return after it.
        switch (item.type)
        {
        default:
            return localIntent;
        case PUSH_TYPE_FOLLOW_CONSULT_REPLY:
            return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), MineProblemDetailActivity361.class, "f1", item.problemId, "h0", Integer.valueOf(4), "k1", Boolean.valueOf(true)), PendingIntent.FLAG_UPDATE_CURRENT);
        case PUSH_TYPE_ONLINE_REFERRAL:
            // Only this case uses FLAG_CANCEL_CURRENT, which cancels a matching PendingIntent and
            // creates a new one. The other cases use FLAG_UPDATE_CURRENT, which keeps the existing
            // one and replaces its extras.
            return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), OnlineReferralDetailActivity.class, "z0", item.referralId, "k1", Boolean.valueOf(true)), PendingIntent.FLAG_CANCEL_CURRENT);
        case PUSH_TYPE_TRANSFER_APPOINT:
            return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), AppointDetailActivity.class, "z5", buildAppointDetailHost(paramContext, item.appointId), "h0", "待预约", "k1", Boolean.valueOf(true), "z0", item.appointId), PendingIntent.FLAG_UPDATE_CURRENT);
        case PUSH_TYPE_APPOINT_SUCCESS:
            return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), AppointDetailActivity.class, "z5", buildAppointDetailHost(paramContext, item.appointId), "h0", "待就诊", "k1", Boolean.valueOf(true), "z0", item.appointId), PendingIntent.FLAG_UPDATE_CURRENT);
        case PUSH_TYPE_DISEASE_PROCESS:
            return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), CommonWebViewActivity40.class, "z5", buildProcessHost(paramContext, item.processId), "z6", paramContext.getString(R.string.health_disease_process_detail), "k1", Boolean.valueOf(true)), PendingIntent.FLAG_UPDATE_CURRENT);
        case PUSH_TYPE_DISEASE_HISTORY:
        }
        return PendingIntent.getActivity(paramContext, requestCode, NV.buildIntent(paramContext.getApplicationContext(), HealthArchiveActivity.class, "k1", Boolean.valueOf(true), "current_tab", Integer.valueOf(1)), PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Called by ClientIdUpdateCallback only after an OK reply, so the stored id is the last one
     * the server accepted.
     */
    static void setPreferenceClientID(final Context context, final String paramString)
    {
        PreferenceUtils.set(context, "clientid_update_key", paramString);
    }

    /**
     * Posts the id with device data to buildUrl and reports through ClientIdUpdateCallback. A null
     * or empty id sends nothing and never calls the listener.
     */
    public static void updateClientid(final Context context, final String clientId, final int active, final ClientIdListener listener)
    {
        if (!TextUtils.isEmpty(clientId))
        {
            final ApiOperationSender localApiOperationSender = new ApiOperationSender(context);
            final ApiRequest localApiRequest = new ApiRequest(buildUrl(), ResultResponse.class, getPostClientidParams(clientId, context, active), HttpMethod.POST,
                    new ClientIdUpdateCallback(listener, context, clientId));
            localApiOperationSender.sendOperation(localApiRequest);
        }
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle localBundle = intent.getExtras();
        // 10001: message payload arrived, 10002: client id assigned
        if (localBundle.getInt("action") == 10001)
        {
            byte[] payload = localBundle.getByteArray("payload");
            try
            {
                item = new PushMessage();
                // fromJSONString returns the parsed model, which replaces the empty instance. The
                // payload is decoded with the platform default charset, and a null payload makes
                // new String throw into the catch below.
                item = (PushMessage)item.fromJSONString(new String(payload));
                // The statistic is sent for each parsed message before its type is checked, type
                // 141 included.
                setPushStatistic(context, item.taskId);

                if (item.type == PUSH_TYPE_PRIMARY_DOC_REPLY) {
                    item.toString();
                    Intent localIntent = new Intent();
                    localIntent.setAction("me.garsavio.GarsavioIntent.ACTION_UNLIMIT_PUSH");
                    Bundle localBundle2 = new Bundle();
                    localBundle2.putSerializable("unlimited_chat_info", item);
                    localIntent.putExtras(localBundle2);
                    // Only receivers holding the named permission get this broadcast.
                    // UnlimitPushReceiver reads the same "unlimited_chat_info" key.
                    context.sendOrderedBroadcast(localIntent, "me.garsavio.family_doctor.unlimit_push");

                } else {
                    UserAccount.getUser(context).isLoggedIn();
                    // Logged-out users get no notification, so the message is dropped after the
                    // statistic call.
                    if (item != null && UserAccount.getUser(context).isLoggedIn()) {
                        NotificationManager localNotificationManager = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.Builder localBuilder = new NotificationCompat.Builder(
                                context);
                        localBuilder.setSmallIcon(R.drawable.icon);
                        // The id also serves as the PendingIntent request code, keeping each
                        // notification's intent separate.
                        int notificationId = getNotificationId();
                        PendingIntent localPendingIntent = buildNotificationIntent(context, notificationId);
                        // Unknown types return null here, so nothing is posted for them.
                        if (localPendingIntent != null) {
                            localBuilder.setContentIntent(localPendingIntent);
                            localBuilder.setContentTitle(item.title);
                            localBuilder.setAutoCancel(true);
                            localBuilder.setTicker(item.title);
                            // Uses the device's default lights, vibration and sound together.
                            localBuilder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE
                                    | Notification.DEFAULT_SOUND);
                            // The digest is optional; without it the notification shows only the
                            // title.
                            if (!TextUtils.isEmpty(item.digest)) {
                                localBuilder.setContentText(item.digest);
                            }
                            localNotificationManager.notify(notificationId,
                                    localBuilder.build());
                        }
                    }
                }
            }
                catch (Exception localException) {
                    localException.printStackTrace();
                }

        } else if (localBundle.getInt("action") == 10002) {
            String str = localBundle.getString("clientid");
            // Null is passed as the listener, so a failed bind is not reported; it is retried on a
            // later broadcast because nothing was saved.
            if (ifNeedToBind(context, str)) {
                updateClientid(context, str, PUSH_STATUS_ON, null);
            }
        }
    }

    /**
     * Returns true unless a stored id exists and equals the new one. For example, stored "" with
     * new "abc" gives true, and stored "abc" with new "abc" gives false.
     */
    private boolean ifNeedToBind(Context paramContext, String paramString)
    {
        String str = PreferenceUtils.get(paramContext, "clientid_update_key", "");
        return (!TextUtils.isEmpty(str)) && (str.equals(paramString)) ? false : true;
    }

    /**
     * Adds a running count to the current epoch seconds, so two notifications in the same second
     * still differ. For example, at second 1700000000 with counts 4 and 5 the ids are 1700000004
     * and 1700000005.
     */
    private int getNotificationId()
    {
        mNotificationCount += 1;
        return (int)(System.currentTimeMillis() / 1000L) + mNotificationCount;
    }

    /**
     * Returns flat key-value pairs. push_app takes the DEV name when R.bool.on_test is true,
     * active is sent as a decimal string, and tag_list is always the empty JSON array "[]".
     */
    private static String[] getPostClientidParams(String clientId, Context context, int active)
    {
        String pushApp = context.getResources().getBoolean(R.bool.on_test) ? "GARSAVIO_PCP_USER_DEV" : "GARSAVIO_PCP_USER";
        return new String[] { "client_id", clientId, "device_id", DeviceInfo.getInstance(context).getDeviceId(),
                "push_app", pushApp, "platform", "android", "active", Integer.toString(active), "tag_list", new JSONArray().toString() };
    }

    /**
     * Unlike buildUrl, this returns a full address with host and port.
     */
    public String getStatisticUrl()
    {
        return "http://stats.example:10000/task_receive/";
    }

    private void setPushStatistic(Context paramContext, String paramString) {
        // PushStatisticCallback only inspects the reply, so a failed report has no effect here.
        new ApiOperationSender(paramContext).sendOperation(new ApiRequest(getStatisticUrl(), ResultResponse.class, new String[] { "task_id", paramString }, HttpMethod.POST, new PushStatisticCallback(this)));
    }

    /**
     * Returns the id saved after the last accepted upload, or the empty default when none has been
     * saved.
     */
    public static String getClientId(Context context)
    {
        return PreferenceUtils.get(context, "clientid_update_key", "");
    }
}
