package kd.scmc.ccm.business.service.scheme;

/**
 * 生效的授信方案服务
 */
public interface ICreditSchemeService {
}
