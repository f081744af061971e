/*
 * Empty implementation whose static doCreate builds a new instance on every call.
 */
package kd.scmc.ccm.business.service.applylock;

/**
 * 同步申请锁定处理服务
 */
public class CreditSyncApplyService implements ICreditSyncApplyService {

	public static ICreditSyncApplyService doCreate() {
		return new CreditSyncApplyService();
	}

}
