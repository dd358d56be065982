package br.com.lanbemex.acessoxml.totalbus.ws;

/**
 * Stand-in for the Cliente class of the outside web-service library, which cannot be had here.
 * IndexController answers an empty one as JSON; it has no members of its own.
 */
public class Cliente {
}
