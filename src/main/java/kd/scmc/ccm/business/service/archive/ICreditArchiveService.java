package kd.scmc.ccm.business.service.archive;

/**
 * 档案处理服务
 */
public interface ICreditArchiveService {
}
