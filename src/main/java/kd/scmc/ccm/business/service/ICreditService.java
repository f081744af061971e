package kd.scmc.ccm.business.service;

/**
 * 客户授信子系统的服务
 */
public interface ICreditService {
}
