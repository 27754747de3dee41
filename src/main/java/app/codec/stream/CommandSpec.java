package app.codec.stream;

public class CommandSpec {

    public final String name;
    public final String[] arguments;
    public final int limit;

    public CommandSpec(String name, int limit, String... arguments) {
        this.name = name;
        this.arguments = arguments;
        this.limit = limit;
    }

    public CommandSpec(String name, String... arguments) {
        this.name = name;
        this.arguments = arguments;
        this.limit = Integer.MAX_VALUE;
    }

    public CommandSpec(String name) {
        this.name = name;
        this.arguments = null;
        this.limit = Integer.MAX_VALUE;
    }
}
