/*
 * Keeps the bills array given to its constructor in a final field and adds no behavior.
 */
package kd.scmc.ccm.business.service.scheme;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 生效的授信方案服务
 */
public class CreditSchemeServiceImpl implements ICreditSchemeService {

	private final DynamicObject[] bills;

	public CreditSchemeServiceImpl(DynamicObject[] bills) {
		this.bills = bills;
	}

}
