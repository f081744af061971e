package kd.scmc.ccm.business.service.archive.loader;

/**
 * 默认的档案加载器
 */
public class DefaultArchiveLoader implements IArchiveLoader {
}
