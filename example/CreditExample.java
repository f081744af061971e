/*
 * Prints which checker and archive loader the factory builds for each quota type passed as a
 * program argument, and which check service it builds for two bills. It then turns on debug mode
 * in LineJournalMonitor and collects journal groups, archives and check results for two schemes.
 * It adds a note to the second scheme, prints each collected detail's counts and note, and clears
 * the monitor.
 */
import java.util.Arrays;
import java.util.Collections;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scmc.ccm.business.CreditServiceFactory;
import kd.scmc.ccm.business.monitor.LineDebugDetail;
import kd.scmc.ccm.business.monitor.LineJournalMonitor;
import kd.scmc.ccm.business.pojo.CheckResult;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.pojo.journal.JournalGroup;
import kd.scmc.ccm.business.service.archive.ArchiveCollection;

/**
 * 客户授信子系统的使用示例
 */
public class CreditExample {

	public static void main(String[] quotaTypes) {
		for (String quotaType : quotaTypes) {
			// A quota type the factory maps to nothing prints "none", because name turns a null
			// result into that word.
			System.out.println(quotaType + ": checker " + name(CreditServiceFactory.doCreateCreditChecker(quotaType))
					+ ", loader " + name(CreditServiceFactory.doCreateArchiveLoader(quotaType)));
		}
		DynamicObject[] bills = { new DynamicObject(), new DynamicObject() };
		System.out.println("check service: "
				+ name(CreditServiceFactory.doCreateCheckService(bills, Arrays.asList(1L, 2L), "entry", "submit", null)));

		// This must come before collecting, since the monitor tests expect nothing to be kept
		// while debug mode is off.
		LineJournalMonitor.setDebugMode(true);
		CreditScheme first = new CreditScheme();
		first.setId(1L);
		CreditScheme second = new CreditScheme();
		second.setId(2L);
		ArchiveCollection archives = new ArchiveCollection();
		archives.add(new DynamicObject());
		LineJournalMonitor.collectJournalGroups(first, Arrays.asList(new JournalGroup(), new JournalGroup()));
		LineJournalMonitor.collectArchives(first, archives);
		LineJournalMonitor.collectCheckResults(first, Collections.emptyList());
		LineJournalMonitor.collectCheckResults(second, Collections.singletonList(new CheckResult()));
		// getDebugDetail has a detail to return here only because the line above already collected
		// for the second scheme.
		LineJournalMonitor.getDebugDetail(second).appendOtherInfo("quota exceeded");
		for (LineDebugDetail detail : LineJournalMonitor.getAll()) {
			System.out.println("scheme " + detail.getScheme().getId() + ": " + detail.getJournalGroups().size()
					+ " journal groups, " + detail.getArchiveCollections().size() + " archive collections, "
					+ detail.getCheckResults().size() + " check results, notes '" + detail.getOtherInfo() + "'");
		}
		LineJournalMonitor.clear();
		System.out.println("after clear: " + LineJournalMonitor.getAll().size() + " details");
	}

	private static String name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}
}
