package br.com.ralronex.console.dto;

/** Módulo de um tenant: nada aqui usa seus membros. */
public class Modulo {
}
