package kd.scmc.ccm.business.service.checkexecutor;

/**
 * 执行检查器
 */
public abstract class CreditChecker {
}
