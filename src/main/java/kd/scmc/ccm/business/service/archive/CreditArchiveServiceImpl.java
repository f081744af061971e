/*
 * Empty implementation whose static doCreate returns a new instance on every call.
 */
package kd.scmc.ccm.business.service.archive;

/**
 * 档案处理服务
 */
public class CreditArchiveServiceImpl implements ICreditArchiveService {

	public static ICreditArchiveService doCreate() {
		return new CreditArchiveServiceImpl();
	}

}
