// Stand-in for the phone code's org.apache.commons.logging.LogFactory: getLog() gives a logger writing to standard output.
package org.apache.commons.logging;

public class LogFactory {
    private static final Log LOG = new Log() {
        public void debug(Object message) { System.out.println("DEBUG " + message); }
        public void error(Object message) { System.out.println("ERROR " + message); }
    };

    public static Log getLog() { return LOG; }
}
