/*
 * Accumulates the debug data gathered for one credit scheme during a check: journal groups,
 * archive collections, check results and free-text notes. Each add method ignores null or empty
 * input, so only real data is stored. The lists are final and never replaced, and the getters
 * return the live lists rather than copies, so callers see later additions.
 */
package kd.scmc.ccm.business.monitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kd.scmc.ccm.business.pojo.CheckResult;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.pojo.journal.JournalGroup;
import kd.scmc.ccm.business.service.archive.ArchiveCollection;

/**
 * 检查调试详情
 *
 */
public class LineDebugDetail {

	private CreditScheme scheme;

	private final List<JournalGroup> journalGroups = new LinkedList<>();

	private final List<ArchiveCollection> archiveCollections = new ArrayList<>();

	private final List<CheckResult> checkResults = new LinkedList<>();

	private final StringBuilder otherInfo = new StringBuilder();

	public CreditScheme getScheme() {
		return scheme;
	}

	public void setScheme(CreditScheme scheme) {
		this.scheme = scheme;
	}

	public List<JournalGroup> getJournalGroups() {
		return journalGroups;
	}

	public void addJournalGroups(List<JournalGroup> groups) {
		if (groups == null || groups.isEmpty()) {
			return;
		}
		this.journalGroups.addAll(groups);
	}

	public List<ArchiveCollection> getArchiveCollections() {
		return this.archiveCollections;
	}

	public void addArchiveCollection(ArchiveCollection archives) {
		if (archives == null || archives.isEmpty()) {
			return;
		}
		// The whole collection is stored as one element, unlike journal groups and results, which
		// are added element by element.
		this.archiveCollections.add(archives);
	}

	public List<CheckResult> getCheckResults() {
		return checkResults;
	}

	public void addCheckResults(List<CheckResult> results) {
		if (results == null || results.isEmpty()) {
			return;
		}
		this.checkResults.addAll(results);
	}

	public String getOtherInfo() {
		// Notes are concatenated with no separator, so callers must supply their own spacing.
		return otherInfo.toString();
	}

	public void appendOtherInfo(String info) {
		if (info == null) {
			return;
		}
		this.otherInfo.append(info);
	}

}
