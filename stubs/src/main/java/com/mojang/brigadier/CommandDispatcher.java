// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new TreeMap<>();

	public void register(LiteralArgumentBuilder<S> command) { roots.put(command.getLiteral(), command); }

	public Set<String> getRootLiterals() { return roots.keySet(); }

	public int execute(String input, S source) throws CommandSyntaxException {
		// Each whitespace-separated word matches one child, and the first literal or parsing
		// argument wins; Brigadier reads arguments from a cursor, so one argument can span several
		// words.
		String[] words = input.trim().split("\\s+");
		ArgumentBuilder<S, ?> node = roots.get(words[0]);
		Map<String, Object> arguments = new HashMap<>();
		for (int i = 1; node != null && node.getRequirement().test(source) && i < words.length; i++)
			node = next(node.getArguments(), words[i], arguments);
		if (node == null || !node.getRequirement().test(source) || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}

	private ArgumentBuilder<S, ?> next(List<ArgumentBuilder<S, ?>> children, String word, Map<String, Object> arguments) throws CommandSyntaxException {
		CommandSyntaxException error = null;
		for (ArgumentBuilder<S, ?> child : children) {
			if (child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word))
				return child;
			if (child instanceof RequiredArgumentBuilder<?, ?> argument) {
				try {
					arguments.put(argument.getName(), argument.getType().parse(new StringReader(word)));
					return child;
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
		}
		if (error != null)
			throw error;
		return null;
	}
}
