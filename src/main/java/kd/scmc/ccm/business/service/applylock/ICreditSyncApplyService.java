package kd.scmc.ccm.business.service.applylock;

/**
 * 同步申请锁定处理服务
 */
public interface ICreditSyncApplyService {
}
