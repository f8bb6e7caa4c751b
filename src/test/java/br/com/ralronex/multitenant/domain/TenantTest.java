/*
 * Checks that Tenant.of gives an inactive tenant and that values put into its attribute map come
 * back from getAttribute as an Optional.
 */
package br.com.ralronex.multitenant.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Optional;

import org.junit.Test;

public class TenantTest {

	@Test
	public void ofDaUmTenantComAtributosEIgualdadePeloId() {
		final Tenant tenant = Tenant.of("acme");
		assertFalse(tenant.isAtivo());
		tenant.getAttributes().put("tema", "escuro");
		assertEquals(Optional.of("escuro"), tenant.getAttribute("tema"));
		assertEquals(Optional.empty(), tenant.getAttribute("idioma"));
		final Tenant outro = Tenant.of("acme");
		outro.setNomeCliente("Acme");
		// The two are equal although only outro has a client name set.
		assertEquals(outro, tenant);
	}

}
