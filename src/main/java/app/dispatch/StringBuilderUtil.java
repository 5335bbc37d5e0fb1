package app.dispatch;

public final class StringBuilderUtil {
    /**
     * Mutates sb and returns all of it, so "a", 5, ',' gives "a5,".
     */
    public static String append(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    /**
     * A new builder that starts with c, so newBuilder('(') gives "(".
     */
    public static StringBuilder newBuilder(char c) {
        StringBuilder sb = new StringBuilder();
        sb.append(c);
        return sb;
    }
}
