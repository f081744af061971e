package kd.scmc.ccm.business.service.archive.loader;

/**
 * 逾期的档案加载器
 */
public class OverdueArchiveLoader implements IArchiveLoader {
}
