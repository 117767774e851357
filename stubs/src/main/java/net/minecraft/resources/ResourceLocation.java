// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
	public ResourceLocation {
		if (!getNamespace.matches("[a-z0-9_.-]*") || !getPath.matches("[a-z0-9_./-]*"))
			throw new ResourceLocationException("Non [a-z0-9_.-] character in location: " + getNamespace + ":" + getPath);
	}

	public static ResourceLocation parse(String id) {
		int i = id.indexOf(':');
		return i < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(i == 0 ? "minecraft" : id.substring(0, i), id.substring(i + 1));
	}

	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }

	public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }

	@Override
	public String toString() { return getNamespace + ":" + getPath; }
}
