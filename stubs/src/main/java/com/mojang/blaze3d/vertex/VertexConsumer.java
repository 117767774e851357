// Stand-in for blaze3d's VertexConsumer (nothing is rendered).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
