package kd.scmc.ccm.business.pojo.journal;

/**
 * 日志分组
 */
public class JournalGroup {
}
