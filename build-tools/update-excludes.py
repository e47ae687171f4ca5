#!/usr/bin/env python3
"""Rewrites the compiler's excludes list in pom.xml: the source files (src/main/java, stubs) that do not
compile yet, with everything they need. It compiles all of them with javac, drops the files that have
errors, and repeats until the rest compiles; then the same for the tests (testExcludes).
Run it from anywhere: python3 build-tools/update-excludes.py"""
import glob, os, re, subprocess, sys, tempfile

ROOTS = ["src/main/java", "stubs"]
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
subprocess.run(["mvn", "-q", "generate-sources"], check=True)  # AARs unpacked, R generated


def classpath(scope):
    cp_file = "target/%s-classpath.txt" % scope
    subprocess.run(["mvn", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp_file,
                    "-Dmdep.includeScope=" + scope], check=True, stdout=subprocess.DEVNULL)
    jars = [j for j in open(cp_file).read().strip().split(os.pathsep) if j.endswith(".jar")]
    return jars + glob.glob(os.path.expanduser(
        "~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar")) + ["target/aar-classes"]


def compiling(files, jars, out):
    """The files that compile together once those with errors (and what needs them) are left out."""
    left = list(files)
    while left:
        with open(out + ".files", "w") as f:
            f.write("\n".join(left))
        run = subprocess.run(["javac", "-nowarn", "-proc:none", "-implicit:none", "-Xmaxerrs", "100000",
                              "-encoding", "UTF-8", "-d", out, "-cp", os.pathsep.join(jars),
                              "-sourcepath", "target/generated-sources/r", "@" + out + ".files"],
                             capture_output=True, text=True)
        bad = set(m.group(1) for m in re.finditer(r"^(\S+\.java):\d+: error:", run.stderr, re.M))
        if run.returncode == 0:
            break
        if not bad:
            sys.exit(run.stderr)
        left = [f for f in left if f not in bad]
    return left


def write_list(tag, files, left):
    rel = sorted(f.split("/", 3)[-1] if f.startswith("src/") else f.split("/", 1)[1] for f in files if f not in left)
    pom = open("pom.xml").read()
    body = "".join("            <exclude>%s</exclude>\n" % r for r in rel)
    pom = re.sub(r"(<%s>\n)(.*?)(</%s>)" % (tag, tag), lambda m: m.group(1) + body + "          " + m.group(3), pom, flags=re.S)
    open("pom.xml", "w").write(pom)
    print("%d of %d files compile; %d stay on the %s list" % (len(left), len(files), len(rel), tag))


def sources(roots):
    return sorted(os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith(".java"))


with tempfile.TemporaryDirectory() as tmp:
    main = sources(ROOTS)
    left = compiling(main, classpath("compile"), tmp + "/main")
    write_list("excludes", main, left)
    tests = sources(["src/test/java"])
    write_list("testExcludes", tests, compiling(tests, classpath("test") + [tmp + "/main", "target/test-aar-classes"], tmp + "/test"))
