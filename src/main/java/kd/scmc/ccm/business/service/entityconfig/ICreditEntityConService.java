package kd.scmc.ccm.business.service.entityconfig;

/**
 * 业务实体配置的服务
 */
public interface ICreditEntityConService {
}
