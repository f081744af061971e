/*
 * Hands out the credit subsystem's services through static methods, so callers never construct the
 * implementation classes themselves. The check, update and rebuild services take the same five
 * inputs and differ only in which implementation is created. The scheme, entity-config and
 * snapshot services are built directly, while the sync-apply and archive services come from their
 * own doCreate methods. A quota type string drives two nested lookups: one picks the credit
 * checker and the other the archive loader, and both return null for any type they do not
 * recognise, so callers must handle that case.
 */
package kd.scmc.ccm.business;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.service.CreditCheckServiceImpl;
import kd.scmc.ccm.business.service.CreditReBuildServiceImpl;
import kd.scmc.ccm.business.service.CreditUpdateServiceImpl;
import kd.scmc.ccm.business.service.ICreditService;
import kd.scmc.ccm.business.service.applylock.CreditSyncApplyService;
import kd.scmc.ccm.business.service.applylock.ICreditSyncApplyService;
import kd.scmc.ccm.business.service.archive.CreditArchiveServiceImpl;
import kd.scmc.ccm.business.service.archive.ICreditArchiveService;
import kd.scmc.ccm.business.service.archive.loader.DefaultArchiveLoader;
import kd.scmc.ccm.business.service.archive.loader.IArchiveLoader;
import kd.scmc.ccm.business.service.archive.loader.OverdueArchiveLoader;
import kd.scmc.ccm.business.service.checkexecutor.CreditChecker;
import kd.scmc.ccm.business.service.checkexecutor.CreditCheckerDecorator;
import kd.scmc.ccm.business.service.checkexecutor.OverdueAmountChecker;
import kd.scmc.ccm.business.service.checkexecutor.OverdueChecker;
import kd.scmc.ccm.business.service.checkexecutor.QuotaCreditChecker;
import kd.scmc.ccm.business.service.entityconfig.CreditEntityConServiceImpl;
import kd.scmc.ccm.business.service.entityconfig.ICreditEntityConService;
import kd.scmc.ccm.business.service.scheme.CreditSchemeServiceImpl;
import kd.scmc.ccm.business.service.scheme.ICreditSchemeService;
import kd.scmc.ccm.business.service.snapshot.CreditSnapshotCreateServiceImpl;
import kd.scmc.ccm.business.service.snapshot.ICreditSnapshotCreateService;

/**
 * 客户授信子系统各项服务的工厂类
 */
public abstract class CreditServiceFactory {

	/**
	 * 创建执行检查的服务
	 * 
	 * @param bills
	 *            使用方单据
	 * @param operateEntryIds
	 *            单据关联的行操作ID
	 * @param operateEntryKey
	 *            单据分录操作标识
	 * @param operateKey
	 *            单据操作标识
	 * @param otherParams
	 *            其他参数
	 */
	public static ICreditService doCreateCheckService(DynamicObject[] bills, List<Long> operateEntryIds,
			String operateEntryKey, String operateKey, Map<String, Object> otherParams) {
		// A new instance is created on every call, with all five arguments passed through in the
		// same order; nothing here validates them.
		return new CreditCheckServiceImpl(bills, operateEntryIds, operateEntryKey, operateKey, otherParams);
	}

	/**
	 * 创建更新服务
	 * 
	 * @param bills
	 *            使用方单据
	 * @param operateEntryIds
	 *            单据关联的行操作ID
	 * @param operateEntryKey
	 *            单据分录操作标识
	 * @param operateKey
	 *            单据操作标识
	 * @param otherParams
	 *            其他参数
	 */
	public static ICreditService doCreateUpdateService(DynamicObject[] bills, List<Long> operateEntryIds,
			String operateEntryKey, String operateKey, Map<String, Object> otherParams) {
		// The argument list matches the check service, so a caller can switch between check and
		// update by changing only which factory method it calls.
		return new CreditUpdateServiceImpl(bills, operateEntryIds, operateEntryKey, operateKey, otherParams);
	}

	/**
	 * 创建重建服务
	 * 
	 * @param bills
	 *            使用方单据
	 * @param operateEntryIds
	 *            单据关联的行操作ID
	 * @param operateEntryKey
	 *            单据分录操作标识
	 * @param operateKey
	 *            单据操作标识
	 * @param otherParams
	 *            其他参数
	 */
	public static ICreditService doCreateReBuildService(DynamicObject[] bills, List<Long> operateEntryIds,
			String operateEntryKey, String operateKey, Map<String, Object> otherParams) {
		// Same inputs as the check and update services; only the implementation class differs.
		return new CreditReBuildServiceImpl(bills, operateEntryIds, operateEntryKey, operateKey, otherParams);
	}

	/**
	 * 创建生效的授信方案服务
	 * 
	 * @param bills
	 *            使用方单据
	 */
	public static ICreditSchemeService doCreateEffectiveCreditScheme(DynamicObject[] bills) {
		return new CreditSchemeServiceImpl(bills);
	}

	/**
	 * 创建业务实体配置的服务
	 */
	public static ICreditEntityConService doCreateCreditEntityConService() {
		return new CreditEntityConServiceImpl();
	}

	/**
	 * 创建执行检查器
	 * 
	 * @param quotaType
	 *            限制类型
	 */
	public static CreditChecker doCreateCreditChecker(String quotaType) {
		// Delegates to the nested lookup, so an unknown or null quotaType yields null rather than
		// an exception.
		return CreditCheckerFactory.getCreditChecker(quotaType);
	}

	/**
	 * 创建快照创建服务
	 * 
	 * @param cs
	 *            -授信方案
	 * @param isReverse
	 *            -是否反向
	 */
	public static ICreditSnapshotCreateService doCreateCreditSnapshotCreateService(CreditScheme cs, boolean isReverse) {
		return new CreditSnapshotCreateServiceImpl(cs, isReverse);
	}

	/**
	 * 创建同步申请锁定处理服务
	 */
	public static ICreditSyncApplyService doCreateCreditSyncApplyService() {
		// Creation is left to the service's own doCreate method, so whether a shared or a fresh
		// instance comes back is decided there, not here.
		return CreditSyncApplyService.doCreate();
	}

	/**
	 * 创建档案处理服务
	 */
	public static ICreditArchiveService doCreateCreditArchiveService() {
		// As with the sync-apply service, instance creation is left to the implementation's
		// doCreate.
		return CreditArchiveServiceImpl.doCreate();
	}

	/**
	 * Maps a quota type to a checker. The grouping differs from the archive loader lookup:
	 * privilegeday uses the overdue checker but the default loader, and overdueamt has its own
	 * checker while sharing the overdue loader with days.
	 */
	static class CreditCheckerFactory {
		public static CreditChecker getCreditChecker(String quotaType) {
			// Writing the constant first keeps a null quotaType from throwing, and null falls
			// through to the final branch. Amount, quantity and privilege amount share one wrapped
			// quota checker; for example, "qty" returns a CreditCheckerDecorator around a new
			// QuotaCreditChecker.
			if ("amount".equals(quotaType) || "qty".equals(quotaType) || "privilegeamt".equals(quotaType)) {
				return new CreditCheckerDecorator(new QuotaCreditChecker());
			} else if ("days".equals(quotaType) || "privilegeday".equals(quotaType)) {
				return new OverdueChecker();
			} else if ("overdueamt".equals(quotaType)) {
				return new OverdueAmountChecker();
			} else {
				// Unknown types and null end up here, so callers receive null rather than a
				// checker.
				return null;
			}
		}
	}

	/**
	 * 创建档案加载器
	 * 
	 * @param quotaType
	 *            限制类型
	 */
	public static IArchiveLoader doCreateArchiveLoader(String quotaType) {
		return ArchiveLoaderFactory.getArchiveLoader(quotaType);
	}

	/**
	 * Keep this lookup in step with the checker lookup when adding a quota type. A type known to
	 * only one of them would give a checker without a loader, or a loader without a checker.
	 */
	static class ArchiveLoaderFactory {
		public static IArchiveLoader getArchiveLoader(String quotaType) {
			// For example, "privilegeday" gets the default loader here, even though its checker is
			// the overdue one.
			if ("amount".equals(quotaType) || "qty".equals(quotaType) || "privilegeamt".equals(quotaType)
					|| "privilegeday".equals(quotaType)) {
				return new DefaultArchiveLoader();
			} else if ("days".equals(quotaType) || "overdueamt".equals(quotaType)) {
				return new OverdueArchiveLoader();
			} else {
				// A null quotaType also ends up here, because every comparison is written with the
				// constant first.
				return null;
			}
		}
	}
}
