package kd.scmc.ccm.business.service.checkexecutor;

/**
 * 额度的执行检查器
 */
public class QuotaCreditChecker extends CreditChecker {
}
