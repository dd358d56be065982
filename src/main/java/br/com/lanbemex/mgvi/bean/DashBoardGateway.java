package br.com.lanbemex.mgvi.bean;

/**
 * Pagamentos de hoje de uma operadora de cartao.
 */
public class DashBoardGateway {

	private String label;
	private Integer value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}

}
