/*
 * Wraps another CreditChecker, kept in a final field that the constructor sets once.
 */
package kd.scmc.ccm.business.service.checkexecutor;

/**
 * 执行检查器的装饰器
 */
public class CreditCheckerDecorator extends CreditChecker {

	private final CreditChecker checker;

	public CreditCheckerDecorator(CreditChecker checker) {
		this.checker = checker;
	}

}
