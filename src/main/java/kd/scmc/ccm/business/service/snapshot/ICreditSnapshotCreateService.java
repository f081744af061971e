package kd.scmc.ccm.business.service.snapshot;

/**
 * 快照创建服务
 */
public interface ICreditSnapshotCreateService {
}
