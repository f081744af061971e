/*
 * Tests LineJournalMonitor's static state. Nothing is collected while debug mode is off, and
 * details merge per scheme id in order of first collection. Null and empty inputs add nothing.
 * Flags and details belong to the calling thread until clear resets them.
 */
package kd.scmc.ccm.business.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.scmc.ccm.business.pojo.CheckResult;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.pojo.journal.JournalGroup;
import kd.scmc.ccm.business.service.archive.ArchiveCollection;

public class LineJournalMonitorTest {

	private static CreditScheme scheme(long id) {
		CreditScheme scheme = new CreditScheme();
		scheme.setId(id);
		return scheme;
	}

	private static void collectAll(CreditScheme scheme) {
		ArchiveCollection archives = new ArchiveCollection();
		archives.add(new DynamicObject());
		archives.add(new DynamicObject());
		LineJournalMonitor.collectJournalGroups(scheme, Arrays.asList(new JournalGroup(), new JournalGroup()));
		LineJournalMonitor.collectArchives(scheme, archives);
		LineJournalMonitor.collectCheckResults(scheme, Collections.singletonList(new CheckResult()));
	}

	/**
	 * Runs after each test so that flags and details left on the test thread do not leak into the
	 * next test.
	 */
	@After
	public void clear() {
		LineJournalMonitor.clear();
	}

	@Test
	public void withoutDebugModeNothingIsKept() {
		for (int i = 0; i < 2; i++) {
			collectAll(scheme(1));
			assertNull(LineJournalMonitor.getDebugDetail(scheme(1)));
			assertTrue(LineJournalMonitor.getAll().isEmpty());
			// The second pass checks that a null debug mode also counts as off.
			LineJournalMonitor.setDebugMode(null);
		}
	}

	@Test
	public void debugModeCollectsPerSchemeId() {
		LineJournalMonitor.setDebugMode(true);
		CreditScheme first = scheme(2);
		collectAll(first);
		collectAll(scheme(1));
		collectAll(scheme(2));
		// A null scheme must add no detail, so the size check below stays at 2.
		collectAll(null);
		// The empty and null inputs in these calls must add nothing to the first detail.
		LineJournalMonitor.collectJournalGroups(first, new ArrayList<>());
		LineJournalMonitor.collectJournalGroups(first, null);
		LineJournalMonitor.collectArchives(first, new ArchiveCollection());
		LineJournalMonitor.collectArchives(first, null);
		LineJournalMonitor.collectCheckResults(first, null);
		LineJournalMonitor.getDebugDetail(first).appendOtherInfo("a");
		LineJournalMonitor.getDebugDetail(first).appendOtherInfo(null);
		LineJournalMonitor.getDebugDetail(scheme(2)).appendOtherInfo("b");

		assertEquals(2, LineJournalMonitor.getAll().size());
		Iterator<LineDebugDetail> details = LineJournalMonitor.getAll().iterator();
		LineDebugDetail detail = details.next();
		assertSame(first, detail.getScheme());
		// Two groups come from first and two from the separate scheme(2) object, which is merged
		// by id: 2 + 2 = 4.
		assertEquals(4, detail.getJournalGroups().size());
		List<ArchiveCollection> archives = detail.getArchiveCollections();
		assertEquals(2, archives.size());
		assertEquals(2, archives.get(0).size());
		assertEquals(2, detail.getCheckResults().size());
		// Appending "a", then nothing for null, then "b" through another object with id 2 gives
		// "ab".
		assertEquals("ab", detail.getOtherInfo());
		// The second detail belongs to id 1, which was collected after id 2, so getAll keeps the
		// order of first collection.
		assertEquals(Long.valueOf(1), details.next().getScheme().getId());
	}

	@Test
	public void stateIsPerThreadAndClearRemovesIt() throws InterruptedException {
		LineJournalMonitor.setDebugMode(true);
		LineJournalMonitor.setSimulate(true);
		collectAll(scheme(1));
		boolean[] seen = new boolean[3];
		// A new thread must see debug mode and simulate off and no details, which shows the state
		// is kept per thread.
		Thread other = new Thread(() -> {
			seen[0] = LineJournalMonitor.isDebugMode();
			seen[1] = LineJournalMonitor.isSimulate();
			seen[2] = !LineJournalMonitor.getAll().isEmpty();
		});
		other.start();
		other.join();
		assertTrue(Arrays.equals(new boolean[3], seen));
		assertEquals(1, LineJournalMonitor.getAll().size());

		LineJournalMonitor.clear();
		assertFalse(LineJournalMonitor.isDebugMode());
		assertFalse(LineJournalMonitor.isSimulate());
		assertTrue(LineJournalMonitor.getAll().isEmpty());
	}
}
