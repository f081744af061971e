package kd.scmc.ccm.business.service.checkexecutor;

/**
 * 逾期的执行检查器
 */
public class OverdueChecker extends CreditChecker {
}
