package br.com.lanbemex.mgvi.bean;

/**
 * Par origem e destino do dashboard.
 */
public class DashBoardOrigemDestino {


}
