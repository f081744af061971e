/*
 * Tests which concrete class each CreditServiceFactory method returns. The three bill services
 * must come back as their own implementations and as a new object on every call, and the other
 * services as their implementations. The checker and loader tests walk TYPES by index alongside an
 * expected-class array. They also require the loader to be null exactly when the checker is.
 */
package kd.scmc.ccm.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.service.CreditCheckServiceImpl;
import kd.scmc.ccm.business.service.CreditReBuildServiceImpl;
import kd.scmc.ccm.business.service.CreditUpdateServiceImpl;
import kd.scmc.ccm.business.service.ICreditService;
import kd.scmc.ccm.business.service.applylock.CreditSyncApplyService;
import kd.scmc.ccm.business.service.archive.CreditArchiveServiceImpl;
import kd.scmc.ccm.business.service.archive.loader.DefaultArchiveLoader;
import kd.scmc.ccm.business.service.archive.loader.OverdueArchiveLoader;
import kd.scmc.ccm.business.service.checkexecutor.CreditCheckerDecorator;
import kd.scmc.ccm.business.service.checkexecutor.OverdueAmountChecker;
import kd.scmc.ccm.business.service.checkexecutor.OverdueChecker;
import kd.scmc.ccm.business.service.entityconfig.CreditEntityConServiceImpl;
import kd.scmc.ccm.business.service.scheme.CreditSchemeServiceImpl;
import kd.scmc.ccm.business.service.snapshot.CreditSnapshotCreateServiceImpl;

public class CreditServiceFactoryTest {

	private static final DynamicObject[] BILLS = { new DynamicObject(), new DynamicObject() };

	/**
	 * Order matters: index i lines up with index i of both expected arrays, so a new type needs an
	 * entry in each. The values "bogus" and null cover unmapped input.
	 */
	private static final String[] TYPES = { "amount", "qty", "privilegeamt", "days", "privilegeday", "overdueamt",
			"bogus", null };

	/**
	 * Returns null instead of throwing for a null object, so a null expected entry can be compared
	 * directly.
	 */
	private static Class<?> classOf(Object o) {
		return o == null ? null : o.getClass();
	}

	@Test
	public void billServicesAreTheirOwnImplementationAndNewOnEachCall() {
		ICreditService check = CreditServiceFactory.doCreateCheckService(BILLS, Arrays.asList(1L), "entry", "submit",
				Collections.emptyMap());
		ICreditService update = CreditServiceFactory.doCreateUpdateService(BILLS, null, null, null, null);
		ICreditService rebuild = CreditServiceFactory.doCreateReBuildService(BILLS, null, null, null, null);
		assertEquals(CreditCheckServiceImpl.class, check.getClass());
		assertEquals(CreditUpdateServiceImpl.class, update.getClass());
		assertEquals(CreditReBuildServiceImpl.class, rebuild.getClass());
		// Each service is compared only with a second call on the same bills, which shows a fresh
		// instance per call. Nulls for the other arguments are accepted.
		assertNotSame(check, CreditServiceFactory.doCreateCheckService(BILLS, null, null, null, null));
		assertNotSame(update, CreditServiceFactory.doCreateUpdateService(BILLS, null, null, null, null));
		assertNotSame(rebuild, CreditServiceFactory.doCreateReBuildService(BILLS, null, null, null, null));
	}

	@Test
	public void otherServicesAreTheirImplementation() {
		assertEquals(CreditSchemeServiceImpl.class, CreditServiceFactory.doCreateEffectiveCreditScheme(BILLS).getClass());
		assertEquals(CreditEntityConServiceImpl.class, CreditServiceFactory.doCreateCreditEntityConService().getClass());
		assertEquals(CreditSnapshotCreateServiceImpl.class,
				CreditServiceFactory.doCreateCreditSnapshotCreateService(new CreditScheme(), true).getClass());
		assertEquals(CreditSyncApplyService.class, CreditServiceFactory.doCreateCreditSyncApplyService().getClass());
		assertEquals(CreditArchiveServiceImpl.class, CreditServiceFactory.doCreateCreditArchiveService().getClass());
	}

	@Test
	public void checkerFollowsQuotaType() {
		// For example, "days" at index 3 expects OverdueChecker, while "amount", "qty" and
		// "privilegeamt" all expect the decorator.
		Class<?>[] expected = { CreditCheckerDecorator.class, CreditCheckerDecorator.class,
				CreditCheckerDecorator.class, OverdueChecker.class, OverdueChecker.class, OverdueAmountChecker.class,
				null, null };
		for (int i = 0; i < TYPES.length; i++) {
			// The type is used as the failure message, so a mismatch names its entry.
			assertEquals(TYPES[i], expected[i], classOf(CreditServiceFactory.doCreateCreditChecker(TYPES[i])));
		}
	}

	@Test
	public void loaderFollowsQuotaTypeAndKnowsTheCheckersTypes() {
		// Loaders differ from checkers at index 4: "privilegeday" gets a DefaultArchiveLoader
		// although its checker is an OverdueChecker.
		Class<?>[] expected = { DefaultArchiveLoader.class, DefaultArchiveLoader.class, DefaultArchiveLoader.class,
				OverdueArchiveLoader.class, DefaultArchiveLoader.class, OverdueArchiveLoader.class, null, null };
		for (int i = 0; i < TYPES.length; i++) {
			Object loader = CreditServiceFactory.doCreateArchiveLoader(TYPES[i]);
			assertEquals(TYPES[i], expected[i], classOf(loader));
			// Checker and loader must be null together: "bogus" gives null from both, and "days"
			// gives objects from both.
			assertEquals(TYPES[i], loader == null, CreditServiceFactory.doCreateCreditChecker(TYPES[i]) == null);
		}
	}
}
