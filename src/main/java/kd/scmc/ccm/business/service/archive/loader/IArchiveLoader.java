package kd.scmc.ccm.business.service.archive.loader;

/**
 * 档案加载器
 */
public interface IArchiveLoader {
}
