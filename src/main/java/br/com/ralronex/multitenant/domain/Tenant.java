/*
 * Holds one client's database connection settings, activation flag, free-form attributes and
 * module list as a Lombok-generated bean whose equality rests on the id alone.
 */
package br.com.ralronex.multitenant.domain;

import br.com.ralronex.console.dto.Modulo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode(of = "id")
@ToString(of = { "id", "nomeCliente" })
public class Tenant {

	private static final Integer POOLSIZE = 10;

	private String id;
	private String nomeCliente;
	private String databaseUrl;
	private String databaseUser;
	private String databasePassword;
	private Integer poolSize = POOLSIZE;
	private Boolean ativo;
	private Map<String, String> attributes = new HashMap<>();
	private Boolean onPremise = Boolean.FALSE;
	private List<Modulo> modulos = new ArrayList<>();

	// A null flag counts as inactive.
	public boolean isAtivo() {
		return Boolean.TRUE.equals(ativo);
	}

	public Optional<String> getAttribute(String key) {
		return Optional.ofNullable(attributes.get(key));
	}

	public static Tenant of(String id) {
		final Tenant tenant = new Tenant();
		tenant.setId(id);
		return tenant;
	}

}
