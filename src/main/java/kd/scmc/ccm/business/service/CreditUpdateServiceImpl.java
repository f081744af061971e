/*
 * Holds the bills, operated entry ids, entry key, operation key and extra parameters given to its
 * constructor in final fields, keeping the same references, and does nothing more with them.
 */
package kd.scmc.ccm.business.service;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 更新服务
 */
public class CreditUpdateServiceImpl implements ICreditService {

	private final DynamicObject[] bills;

	private final List<Long> operateEntryIds;

	private final String operateEntryKey;

	private final String operateKey;

	private final Map<String, Object> otherParams;

	/**
	 * Arguments are not checked; nulls are stored as given.
	 */
	public CreditUpdateServiceImpl(DynamicObject[] bills, List<Long> operateEntryIds, String operateEntryKey,
			String operateKey, Map<String, Object> otherParams) {
		this.bills = bills;
		this.operateEntryIds = operateEntryIds;
		this.operateEntryKey = operateEntryKey;
		this.operateKey = operateKey;
		this.otherParams = otherParams;
	}

}
