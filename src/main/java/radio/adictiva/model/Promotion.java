/*
 * Gson model of the promocoes reply; each Result is Serializable so that it can travel as an
 * Intent extra, and it shows in lists by its title.
 */
package radio.adictiva.model;

import java.io.*;
import java.util.*;

public class Promotion {
    public List<Result> result;

    public static class Result implements Serializable {
        public String id, title, description, image, link, status, inicio, termino;

        public String toString() { return title; }
    }
}
