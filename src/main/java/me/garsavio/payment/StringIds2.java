package me.garsavio.payment;

/**
 * Compile-time constants: callers hold copies, so rebuild them after changing values.
 */
public final class StringIds2 {
	public static final int copy = 2131361792;
	public static final int no_software_vendors = 2131361794;
	public static final int servers = 2131361795;
	public static final int ssls = 2131361796;
}
