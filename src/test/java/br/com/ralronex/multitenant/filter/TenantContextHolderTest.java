/*
 * Checks that TenantContextHolder binds a tenant to the current thread, copies its id into the
 * SLF4J MDC under LOG_TENANT_KEY, is seen by threads started later, and clears both on reset or a
 * null tenant.
 */
package br.com.ralronex.multitenant.filter;

import static org.junit.Assert.*;

import br.com.ralronex.multitenant.domain.Tenant;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.slf4j.MDC;

public class TenantContextHolderTest {

	@After
	public void limpa() {
		// Resetting after each test keeps a tenant bound in one test from leaking into the next,
		// since the tests share a thread.
		TenantContextHolder.resetTenant();
	}

	@Test
	public void setTenantLigaOTenantAThreadAoMdcEAsFilhas() throws InterruptedException {
		final Tenant tenant = Tenant.of("acme");
		TenantContextHolder.setTenant(tenant);
		assertSame(tenant, TenantContextHolder.getTenant());
		assertTrue(TenantContextHolder.hasTenant());
		assertEquals(Optional.of("acme"), TenantContextHolder.getTenantId());
		assertEquals("acme", TenantContextHolder.getCurrentTenantId());
		assertEquals("acme", MDC.get(TenantContextHolder.LOG_TENANT_KEY));
		final AtomicReference<Tenant> visto = new AtomicReference<>();
		// The child thread is created after setTenant, so seeing the same instance shows the
		// binding is passed on to child threads.
		final Thread filha = new Thread(() -> visto.set(TenantContextHolder.getTenant()));
		filha.start();
		filha.join();
		assertSame(tenant, visto.get());
	}

	@Test
	public void resetOuTenantNuloRemovemOTenantEOMdc() {
		TenantContextHolder.setTenant(Tenant.of("acme"));
		TenantContextHolder.resetTenant();
		assertSemTenant();
		TenantContextHolder.setTenant(Tenant.of("beta"));
		// Passing null clears the tenant just as resetTenant does.
		TenantContextHolder.setTenant(null);
		assertSemTenant();
	}

	private static void assertSemTenant() {
		assertFalse(TenantContextHolder.hasTenant());
		assertEquals(Optional.empty(), TenantContextHolder.getTenantId());
		assertNull(MDC.get(TenantContextHolder.LOG_TENANT_KEY));
		// getCurrentTenantId throws when nothing is bound, while getTenantId gives Optional.empty.
		final IllegalStateException erro = assertThrows(IllegalStateException.class,
				TenantContextHolder::getCurrentTenantId);
		assertEquals("Nenhum tenant ativo!", erro.getMessage());
	}

}
