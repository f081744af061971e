package kd.scmc.ccm.business.service.checkexecutor;

/**
 * 逾期金额的执行检查器
 */
public class OverdueAmountChecker extends CreditChecker {
}
