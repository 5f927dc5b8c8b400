/*
 * Builds Java source text for an annotation processor by reading one annotation from an
 * AnnotatedMember and formatting it into statements or method overrides. The snippets cover view
 * and fragment binding, click listeners, intent arguments, broadcast actions, the layout resource
 * and the full-screen flag. Each method is static and shares no state with the others. Callers
 * pass the variable names the snippet refers to, so the output only compiles when spliced into
 * generated code that declares those names and helpers such as getView, getFragment and tmpview.
 */
package me.garsavio.g7anno.processor;

import java.util.Locale;

import javax.lang.model.element.Element;
import javax.lang.model.type.TypeKind;

import me.garsavio.g7anno.G7AnnoUtils;
import me.garsavio.g7anno.annotation.BroadcastResponder;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.FullScreen;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Holds only static generators and is never instantiated by the shown code.
 */
public final class ProcessorUtils {

	public static final String generateClickResponderCommand(final AnnotatedMember member,
			final String targetObject, final String sourceObject, final String layoutId) {
		System.out.println(member);
		ClickResponder annotation = member.getAnnotation();
		StringBuilder sb = new StringBuilder();
		// A single-element id array holding 0 counts as "no numeric id", so resource names are
		// used instead. An array like {0, 5} still takes the numeric branch and emits a block for
		// 0 as well.
		final int[] id = annotation.id();
		final String[] idStr = annotation.idStr();
		if (null == id || (id.length == 1 && id[0] == 0)) {
			// no numeric ids given, fall back to resource names
			if (null != idStr && !(idStr.length == 1 && idStr[0].equals(""))) {
				// Each name gets its own block that looks the view up by name. A null lookup skips
				// the listener instead of failing. tmpview must already be declared in the
				// surrounding generated code.
				for (String v : idStr) {
					sb.append(String
							.format(Locale.getDefault(),
									"tmpview = getView(%s, \"%s\", null);\n"
											+ "if (tmpview != null) tmpview.setOnClickListener(new android.view.View.OnClickListener() {\n"
											+ "                    @Override\n"
											+ "                    public void onClick(android.view.View view) {\n"
											+ "                        %s.%s(view);\n"
											+ "                    }\n"
											+ "                });\r\n",
									sourceObject, v, targetObject, member.getSimpleName()));
				}
			}
		} else {
			// Example: id {7}, sourceObject "root", targetObject "t", method onTap produces
			// tmpview = getView(root, 7, null) plus a listener whose onClick calls t.onTap(view).
			for (int v : id) {
				sb.append(String
						.format(Locale.getDefault(),
								"tmpview = getView(%s, %d, null);\n"
										+ "if (tmpview != null) tmpview.setOnClickListener(new android.view.View.OnClickListener() {\n"
										+ "                    @Override\n"
										+ "                    public void onClick(android.view.View view) {\n"
										+ "                        %s.%s(view);\n"
										+ "                    }\n"
										+ "                });\r\n",
								sourceObject, v, targetObject, member.getSimpleName()));
			}
		}
		// Empty when neither ids nor non-blank names are given.
		return sb.toString();
	}

	/**
	 * A numeric layout id wins. Otherwise the name is resolved at runtime through getIdentifier
	 * with type "layout" in the context's package. With neither, only a line break is returned, so
	 * layoutResource is not overridden.
	 */
	public static final String generateContentViewMethod(final AnnotatedMember member) {
		ContentView annotation = member.getAnnotation();
		// generate layout resource method:
		String gen;
		if (annotation.id() != 0) {
			gen = String.format(
					Locale.getDefault(),
					"@Override\r\nprotected int layoutResource(T t, android.content.Context context) {\r\n"
							+ "\treturn %d;\r\n}\r\n", annotation.id());
		} else if (!annotation.idStr().equals("")) {
			gen = String
					.format(Locale.getDefault(),
							"@Override\r\nprotected int layoutResource(T t, android.content.Context context) {\r\n"
									+ "\treturn t.getResources().getIdentifier(\"%s\", \"layout\", context.getPackageName());\r\n"
									+ "}\r\n", annotation.idStr());
		} else {
			gen = "\r\n";
		}
		return gen;
	}

	public static final String generateFullScreenMethod(final AnnotatedMember member) {
		FullScreen annotation = member.getAnnotation();
		// The override returns the annotation value as a literal, so the answer is fixed when the
		// code is generated.
		if (annotation.value()) {
			return "@Override\r\n"
					+ "protected boolean isFullScreen() {\r\n\treturn true;\r\n}\r\n";
		} else {
			return "@Override\r\n"
					+ "protected boolean isFullScreen() {\r\n\treturn false;\r\n}\r\n";
		}
	}

	/**
	 * The typed getter is chosen from the field's TypeKind and gets the field's current value as
	 * its default, so an absent key leaves the field unchanged. Example: int field count, key "n",
	 * targetName "t", intentName "b" gives t.count = b.getInt("n", t.count);.
	 */
	public static final String generateIntentArgsCommand(final AnnotatedMember member,
			final String targetName, final String intentName) {
		System.out.println(member);
		IntentArgs annotation = member.getAnnotation();
		String key = annotation.key();
		// A null key yields no statement at all.
		if (key == null) {
			return "";
		}
		TypeKind typeKind = member.getElementType().getKind();
		if (typeKind == TypeKind.BOOLEAN) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getBoolean(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.SHORT) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getShort(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.BYTE) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getByte(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.INT) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getInt(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.LONG) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getLong(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.CHAR) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getChar(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.FLOAT) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getFloat(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (typeKind == TypeKind.DOUBLE) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getDouble(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else if (member.getElementType().toString().equals("java.lang.String")) {
			return String.format(Locale.getDefault(), "%s.%s = %s.getString(\"%s\", %s.%s);",
					targetName, member.getSimpleName(), intentName, key, targetName,
					member.getSimpleName());
		} else {
			// Any other type is read only when the key is present and is cast to the declared
			// type's text, including generic arguments if any.
			return String.format(Locale.getDefault(), "if(%s.containsKey(\"%s\"))%s.%s = (%s) %s.get(\"%s\");",
					intentName, key, targetName, member.getSimpleName(), member.getElementType().toString(),
					intentName, key);
		}
	}

	/**
	 * Produces a comma-separated list of quoted action literals for use in the generated code.
	 */
	public static final String generateIntentFilterCommand(final AnnotatedMember member) {
		System.out.println(member);
		BroadcastResponder annotation = member.getAnnotation();
		final String[] actions = annotation.action();
		String gen;
		// A lone empty action is the "no actions" case and yields an empty string.
		if (null == actions || (actions.length == 1 && actions[0].equals(""))) {
			gen = "";
		} else {
			StringBuilder sb = new StringBuilder();
			if (actions != null) {
				for (String v : actions) {
					// Blank entries are dropped. The comma is added only after something is
					// already written, so {"A", "", "B"} gives "A","B" with no stray separator.
					if (v.equals(""))
						continue;
					if (sb.length() > 0)
						sb.append(",");
					sb.append("\"").append(v).append("\"");
				}
			}
			gen = sb.toString();
		}
		return gen;
	}

	/**
	 * Emits case labels for a generated string switch, one per non-blank action, all falling
	 * through to a single call of the annotated method on t with targetObject and intent. Example:
	 * actions {"A", "B"}, method onRecv, target ctx gives case "A": case "B": t.onRecv(ctx,
	 * intent); break;.
	 */
	public static final String generateReceiveBroadcastCommand(final AnnotatedMember member,
			final String targetObject) {
		System.out.println(member);
		String gen = "";
		BroadcastResponder annotation = member.getAnnotation();
		final String[] actions = annotation.action();
		if (null == actions || (actions.length == 1 && actions[0].equals(""))) {
			gen = "";
		} else {
			StringBuilder sb = new StringBuilder();
			if (actions != null && actions.length > 0) {
				for (String v : actions) {
					if (v.equals(""))
						continue;
					sb.append(String.format(Locale.getDefault(), "case \"%s\":\r\n", v));
				}
				// t and intent must be in scope where the cases are inserted.
				sb.append("t." + member.getSimpleName() + "(" + targetObject + ", intent);\r\n");
				sb.append("break;\r\n");
			}
			gen = sb.toString();
		}
		return gen;
	}

	/**
	 * The declared field type is tested against View, then framework Fragment, then support v4
	 * Fragment, and the first match picks the helper. A numeric id is preferred over a resource
	 * name.
	 */
	public static final String generateViewBindingCommand(final AnnotatedMember member,
			final String targetObject, final String sourceObject, final String layoutId) {
		System.out.println(member);
		ViewBinding annotation = member.getAnnotation();
		StringBuilder sb = new StringBuilder();
		Element e = member.getElement();
		final boolean isView = G7AnnoUtils.isSubtypeOfType(e.asType(), "android.view.View");
		final boolean isFragment = G7AnnoUtils.isSubtypeOfType(e.asType(), "android.app.Fragment");
		final boolean isV4Fragment = G7AnnoUtils.isSubtypeOfType(e.asType(), "android.support.v4.app.Fragment");

		// A type that matches none of the three checks produces no statement, so the method
		// returns an empty string.
		if (annotation.id() != 0) {
			if (isView) {
				// Views are looked up from sourceObject. The field's current value is passed as
				// the last argument to the helper.
				sb.append(String
						.format(Locale.getDefault(), "%s.%s = (%s) getView(%s, %d, %s.%s);\r\n",
								targetObject, member.getSimpleName(), member.getElementType().toString(),
								sourceObject, annotation.id(), targetObject, member.getSimpleName()));
			} else if (isFragment) {
				// Fragments are looked up from targetObject, not sourceObject.
				sb.append(String
						.format(Locale.getDefault(),
								"%s.%s = (%s) getFragment(%s, %d, %s.%s);\r\n", targetObject,
								member.getSimpleName(), member.getElementType().toString(),
								targetObject, annotation.id(), targetObject, member.getSimpleName()));
			} else if (isV4Fragment) {
				sb.append(String
						.format(Locale.getDefault(),
								"%s.%s = (%s) getV4Fragment(%s, %d, %s.%s);\r\n", targetObject,
								member.getSimpleName(), member.getElementType().toString(),
								targetObject, annotation.id(), targetObject, member.getSimpleName()));
			}
		} else if (!annotation.idStr().equals("")) {
			annotation.idStr();
			// Same three-way type dispatch as the numeric branch, but the id is passed to the
			// helper as a quoted resource name.
			if (isView) {
				sb.append(String
						.format(Locale.getDefault(),
								"%s.%s = (%s) getView(%s, \"%s\", %s.%s);\r\n", targetObject,
								member.getSimpleName(), member.getElementType().toString(),
								sourceObject, annotation.idStr(), targetObject,
								member.getSimpleName()));
			} else if (isFragment) {
				sb.append(String
						.format(Locale.getDefault(),
								"%s.%s = (%s) getFragment(%s, \"%s\", %s.%s);\r\n", targetObject,
								member.getSimpleName(), member.getElementType().toString(),
								targetObject, annotation.idStr(), targetObject,
								member.getSimpleName()));
			} else if (isV4Fragment) {
				sb.append(String
						.format(Locale.getDefault(),
								"%s.%s = (%s) getV4Fragment(%s, \"%s\", %s.%s);\r\n", targetObject,
								member.getSimpleName(), member.getElementType().toString(),
								targetObject, annotation.idStr(), targetObject,
								member.getSimpleName()));
			}
		}
		return sb.toString();
	}
}
