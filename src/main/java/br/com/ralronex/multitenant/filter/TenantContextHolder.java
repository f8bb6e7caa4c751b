/*
 * Keeps the current tenant per thread and mirrors its id into the logging MDC, so setting and
 * clearing should go through these methods to keep both in step.
 */
package br.com.ralronex.multitenant.filter;

import br.com.ralronex.multitenant.domain.Tenant;

import java.util.Optional;

import org.slf4j.MDC;
import org.springframework.core.NamedInheritableThreadLocal;

public final class TenantContextHolder {

	/**
	 * Inheritable, so threads created while a tenant is set start with the same Tenant reference.
	 */
	private static final ThreadLocal<Tenant> INHERITABLE_TENANT_HOLDER = new NamedInheritableThreadLocal<>(
			"Tenant identifier");
	public static final String LOG_TENANT_KEY = "LOG_TENANT_ID";
	public static final String DEFAULT_TENANT = "demo";

	private TenantContextHolder() {
	}

	public static void resetTenant() {
		INHERITABLE_TENANT_HOLDER.remove();
		MDC.remove(LOG_TENANT_KEY);
	}

	public static void setTenant(Tenant tenant) {
		// Null is treated as a reset, removing both the thread value and the MDC entry.
		if (tenant == null) {
			resetTenant();
		} else {
			INHERITABLE_TENANT_HOLDER.set(tenant);
			MDC.put(LOG_TENANT_KEY, tenant.getId());
		}
	}

	public static Tenant getTenant() {
		return INHERITABLE_TENANT_HOLDER.get();
	}

	public static boolean hasTenant() {
		return Optional.ofNullable(getTenant()).isPresent();
	}

	public static Optional<String> getTenantId() {
		return Optional.ofNullable(getTenant()).map(Tenant::getId);
	}

	/**
	 * Unlike getTenantId, this fails fast with IllegalStateException when no tenant is set.
	 */
	public static String getCurrentTenantId() {
		return Optional.ofNullable(getTenant()).map(Tenant::getId)
				.orElseThrow(() -> new IllegalStateException("Nenhum tenant ativo!"));
	}

}
