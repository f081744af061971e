package kd.scmc.ccm.business.pojo;

/**
 * 检查结果
 */
public class CheckResult {
}
