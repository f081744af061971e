/*
 * Keeps a credit scheme and an isReverse flag from its constructor in final fields and adds no
 * other behavior.
 */
package kd.scmc.ccm.business.service.snapshot;

import kd.scmc.ccm.business.pojo.CreditScheme;

/**
 * 快照创建服务
 */
public class CreditSnapshotCreateServiceImpl implements ICreditSnapshotCreateService {

	private final CreditScheme cs;

	private final boolean isReverse;

	public CreditSnapshotCreateServiceImpl(CreditScheme cs, boolean isReverse) {
		this.cs = cs;
		this.isReverse = isReverse;
	}

}
