/*
 * Resolves a tenant from a host given as the first argument and an optional forwarded host as the
 * second, binds it to the current thread, then prints its id and the MDC log value.
 */
package br.com.ralronex.multitenant;

import br.com.ralronex.multitenant.domain.Tenant;
import br.com.ralronex.multitenant.filter.TenantContextHolder;
import br.com.ralronex.multitenant.util.TenantUtils;

import org.slf4j.MDC;

/** Exemplo de filtro de requisição: host [x-forwarded-host]. */
public final class Example {

	public static void main(String[] args) {
		TenantContextHolder.setTenant(Tenant.of(TenantUtils.getTenantId(args[0], args.length > 1 ? args[1] : null)));
		System.out.println("tenant: " + TenantContextHolder.getCurrentTenantId());
		System.out.println("MDC: " + MDC.get(TenantContextHolder.LOG_TENANT_KEY));
		// Resetting lets the last line show that the binding is gone.
		TenantContextHolder.resetTenant();
		System.out.println("tenant bound after reset: " + TenantContextHolder.hasTenant());
	}

}
