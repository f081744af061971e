/*
 * Keeps debug details per credit scheme on the current thread, together with per-thread debug and
 * simulate switches. Debug mode must be switched on with setDebugMode before any collect call;
 * otherwise collecting does nothing. Details are created lazily in a map keyed by scheme id and
 * kept in insertion order. Because everything lives in ThreadLocals, the data stays on a pooled
 * thread until clear is called, which removes the details and both flags together.
 */
package kd.scmc.ccm.business.monitor;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import kd.scmc.ccm.business.pojo.CheckResult;
import kd.scmc.ccm.business.pojo.CreditScheme;
import kd.scmc.ccm.business.pojo.journal.JournalGroup;
import kd.scmc.ccm.business.service.archive.ArchiveCollection;

/**
 * 按线程收集授信方案调试详情的监视器
 */
public class LineJournalMonitor {

	private LineJournalMonitor() {

	}

	/**
	 * 调试模式标识，打开则记录各方案的调试详情
	 */
	private static final ThreadLocal<Boolean> DEBUG_TAG = new ThreadLocal<>();

	/**
	 * 模拟执行标识，未设置时视为关闭
	 */
	private static final ThreadLocal<Boolean> SIMULATE_TAG = new ThreadLocal<>();

	/**
	 * Keyed by scheme id, so two CreditScheme objects with the same id share one detail, and the
	 * first scheme object seen is the one stored in it.
	 */
	private static final ThreadLocal<Map<Long, LineDebugDetail>> DETAIL_HOLDER = new ThreadLocal<>();

	/**
	 * 获取调试模式的标识
	 */
	public static boolean isDebugMode() {
		Boolean debug = DEBUG_TAG.get();
		// An unset flag reads as false, so a thread that never called setDebugMode is not in debug
		// mode.
		return debug != null && debug;
	}

	/**
	 * 打开或关闭调试模式
	 * 
	 * @param debugMode
	 */
	public static void setDebugMode(Boolean debugMode) {
		// Passing null is accepted and behaves like false in isDebugMode.
		DEBUG_TAG.set(debugMode);
	}

	/**
	 * 获取模拟标识
	 */
	public static boolean isSimulate() {
		Boolean simulate = SIMULATE_TAG.get();
		return simulate != null && simulate;
	}

	/**
	 * 控制模拟标识
	 * 
	 * @param simulate
	 */
	public static void setSimulate(Boolean simulate) {
		SIMULATE_TAG.set(simulate);
	}

	/**
	 * 获取方案的调试详情
	 * 
	 * @param scheme
	 *            -方案
	 */
	public static LineDebugDetail getDebugDetail(CreditScheme scheme) {
		// Returns null when debug mode is off or scheme is null; the collect methods below check
		// for that before adding.
		if (isDebugMode() && scheme != null) {
			Map<Long, LineDebugDetail> map = DETAIL_HOLDER.get();
			if (map == null) {
				map = new LinkedHashMap<>();
				DETAIL_HOLDER.set(map);
			}
			LineDebugDetail detail = map.get(scheme.getId());
			if (detail == null) {
				detail = new LineDebugDetail();
				detail.setScheme(scheme);
				map.put(scheme.getId(), detail);
			}
			return detail;
		}
		return null;
	}

	/**
	 * 获取所有调试详情
	 */
	public static Collection<LineDebugDetail> getAll() {
		Map<Long, LineDebugDetail> map = DETAIL_HOLDER.get();
		if (map == null) {
			// Returns a new empty list instead of null so callers can iterate without a check; the
			// other path returns the map's live values view.
			return new LinkedList<>();
		}
		return map.values();
	}

	/**
	 * 收集方案（行）影响的日志分组
	 * 
	 * @param scheme
	 *            -方案
	 * @param journalGroups
	 *            -日志分组
	 */
	public static void collectJournalGroups(CreditScheme scheme, List<JournalGroup> journalGroups) {
		if (!isDebugMode()) {
			return;
		}
		LineDebugDetail detail = getDebugDetail(scheme);
		if (detail != null) {
			detail.addJournalGroups(journalGroups);
		}
	}

	/**
	 * 收集方案（行）影响的档案合集
	 * 
	 * @param scheme
	 *            -方案
	 * @param archives
	 *            -档案合集
	 */
	public static void collectArchives(CreditScheme scheme, ArchiveCollection archives) {
		if (!isDebugMode()) {
			return;
		}
		LineDebugDetail detail = getDebugDetail(scheme);
		if (detail != null) {
			detail.addArchiveCollection(archives);
		}
	}

	/**
	 * 收集指定方案（行）的检查结果
	 * 
	 * @param scheme
	 *            -方案
	 * @param checkResults
	 *            -检查结果
	 */
	public static void collectCheckResults(CreditScheme scheme, List<CheckResult> checkResults) {
		if (!isDebugMode()) {
			return;
		}
		LineDebugDetail detail = getDebugDetail(scheme);
		if (detail != null) {
			detail.addCheckResults(checkResults);
		}
	}

	/**
	 * 清空所有存储的信息
	 */
	public static void clear() {
		// The entries are removed rather than set to null, so nothing from this thread lingers on
		// a reused thread.
		DETAIL_HOLDER.remove();
		DEBUG_TAG.remove();
		SIMULATE_TAG.remove();
	}

}
