// Stand-in for blaze3d's PoseStack (nothing is rendered).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
