package br.com.lanbemex.mgvi.bean;

/**
 * Requisicao de um item do broker.
 */
public class RequestBrokerHistoryBean {


}
