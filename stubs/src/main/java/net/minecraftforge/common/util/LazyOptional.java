// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;
import java.util.function.*;

public class LazyOptional<T> {
	private static LazyOptional<?> EMPTY = new LazyOptional<>(null);
	private Supplier<T> supplier;
	private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }
	public static <T> LazyOptional<T> of(Supplier<T> s) { return new LazyOptional<>(s); }
	public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
	public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
	public boolean isPresent() { return supplier != null; }
	/**
	 * Calls the supplier on each use; Forge resolves it once and caches the result.
	 */
	public void ifPresent(Consumer<? super T> c) { if (supplier != null) c.accept(supplier.get()); }
	public T orElse(T other) { return supplier != null ? supplier.get() : other; }
}
