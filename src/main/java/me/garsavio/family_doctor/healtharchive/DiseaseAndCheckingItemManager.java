/*
 * Loads and caches the lists of disease and checking choices. getRemoteData fetches them from the
 * server. The cache file name includes the current user's id, so each user's data goes to a
 * separate file. Conversion to and from the stored string goes through the JSON model.
 */
package me.garsavio.family_doctor.healtharchive;

import android.content.Context;

import me.garsavio.model.datamanager.DataManager;
import me.garsavio.model.datamanager.RemoteDataCallback;
import me.garsavio.model.network.operations.ApiRequest;
import me.garsavio.model.account.UserAccount;

public final class DiseaseAndCheckingItemManager extends DataManager<DiseaseAndCheckingList>
{
    /**
     * Static, so it is shared by every instance and holds the id of the last user for whom
     * getRemoteData ran. Before that first call, the file name ends in "null".
     */
    private static String mUserId;
    
    @Override
    protected final String getDataFileName() {
        return "DiseaseAndCheckingItemManager_" + DiseaseAndCheckingItemManager.mUserId;
    }
    
    @Override
    public final void getRemoteData(final Context context, final RemoteDataCallback remoteDataCallback) {
        // Set before the request is sent, so getDataFileName refers to this user from then on.
        DiseaseAndCheckingItemManager.mUserId = Integer.toString(UserAccount.getUser(context).getUserId());
        this.getScheduler(context).sendOperation(new ApiRequest("/ehr/medical_history/get_choices/", DiseaseAndCheckingList.class, new DiseaseManagerCallback(this, remoteDataCallback)));
    }
    
    @Override
    protected final DiseaseAndCheckingList localDataFromString(final String s) {
        return (DiseaseAndCheckingList)new DiseaseAndCheckingList().fromJSONString(s);
    }

    @Override
    protected final String localDataToString(final DiseaseAndCheckingList data) {
        return data.toString();
    }
}
