// Stand-in for the phone code's org.apache.commons.logging.Log: the logging methods called.
package org.apache.commons.logging;

public interface Log {
    void debug(Object message);
    void error(Object message);
}
