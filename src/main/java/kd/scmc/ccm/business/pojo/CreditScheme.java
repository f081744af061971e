/*
 * Carries a nullable Long scheme id through a plain getter and setter.
 */
package kd.scmc.ccm.business.pojo;

/**
 * 授信方案
 */
public class CreditScheme {

	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
