/*
 * Finishes one upload pass of UsageInfoUploadService: on failure the batch is kept and an alarm 5
 * seconds out is requested, on success the batch is cleared and the normal interval requested, and
 * in both cases the service is stopped.
 */
package me.garsavio.base.statistics;

import me.garsavio.model.network.Operation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class UsageUploadCallback implements OperationCallback {
	final UsageInfoUploadService svc;

	UsageUploadCallback(UsageInfoUploadService service) {
		this.svc = service;
	}

	public final void operationExecutedFailed(Operation operation, Exception exception) {
		this.svc.putAlarm(5L);
		this.svc.stopSelf();
	}

	public final void operationExecutedSuccess(Operation operation, OperationResult result) {
		// Same lock as the service's static synchronized methods.
		synchronized (UsageInfoUploadService.class) {
			UsageInfoUploadService.gUploadingUsageInfos.clear();
		}
		this.svc.putAlarm(UsageInfoUploadService.NORMAL_INTERVAL);
		this.svc.stopSelf();
	}
}
