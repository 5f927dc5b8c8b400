/*
 * Holds one shared cache of the user's VIP info. getRemoteData fetches it, VipInfoRemoteCallback
 * stores the reply through setLocalData and then tells the caller, and getLocalData and
 * isVipExpired read the cached copy.
 */
package me.garsavio.family_doctor.usercenter;

import android.content.Context;

import me.garsavio.model.datamanager.DataManager;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.operations.ApiRequest;

public final class UserVipInfoManager extends DataManager<UserVipInfo> {

    private static UserVipInfoManager sManager = null;

    /**
     * Created lazily on first call; later calls return the same instance.
     */
    public static UserVipInfoManager getInstance() {
        if (sManager == null) {
            sManager = new UserVipInfoManager();
        }
        return sManager;
    }

    @Override
    protected final String getDataFileName() {
        return "UserVipInfoManager";
    }

    @Override
    public final void getRemoteData(Context context, RemoteDataCallback listener) {
        getScheduler(context).sendOperation(new ApiRequest("/personal_doctor/vip_info/", UserVipInfo.class, new VipInfoRemoteCallback(this, listener)));
    }

    @Override
    protected final UserVipInfo localDataFromString(String json) {
        return (UserVipInfo) new UserVipInfo().fromJSONString(json);
    }

    @Override
    protected final String localDataToString(UserVipInfo data) {
        // Stored as toString output and read back by fromJSONString, so the two formats must
        // match.
        return data.toString();
    }

    public final boolean isVipExpired() {
        UserVipInfo info = getLocalData();
        // False when nothing is cached or status is null, since the constant is the receiver of
        // equals.
        return info != null && "vip_expired".equals(info.status);
    }
}
